/*
 * Checks that a DiagnosticException built from a collector id counts one event on that collector
 * and gives a localized message naming its path. It also checks that a text not found as a message
 * id is formatted as given.
 */
package oracle.security.am.common.diagnostic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.Locale;

import oracle.dms.instrument.Sensor;

import org.junit.Test;

public class DiagnosticExceptionTest
{
    static final String PATH = TestComponent.PATH + "/AuthzFailure";

    @Test
    public void exceptionForACollectorCountsItsEventAndSpeaksTenLocales()
    {
        // The English default makes getMessage without a locale give the English text compared
        // below.
        Locale.setDefault(Locale.ENGLISH);
        DiagnosticUtil.getInstance(new TestComponent.Mediator());
        DiagnosticException e = new DiagnosticException(TestComponent.Events.AUTHZ_FAILURE);

        // Building the exception alone raised the count to 1.
        assertEquals(1L, Sensor.get(PATH).getValue(0));
        String english = "Diagnostic Exception for Collector: \"" + PATH + "\".";
        assertEquals(english, e.getMessage());
        assertEquals(DiagnosticException.class.getName() + ": OAMSSA-22019: " + english, e.toString());
        // Each of these nine locales must name the path but differ from the English text.
        for (String tag : new String[] { "de", "es", "fr", "it", "ja", "ko", "pt-BR", "zh-CN", "zh-TW" })
        {
            String message = e.getMessage(Locale.forLanguageTag(tag));
            assertTrue(message, message.contains(PATH));
            assertNotEquals(tag, english, message);
        }
    }

    @Test
    public void anIdMissingFromTheBundleIsTheText()
    {
        // {0} is filled from the argument array; toString then has no message-id prefix, unlike
        // the "OAMSSA-22019" prefix above.
        DiagnosticException e = new DiagnosticException("Collector {0} is gone", new Object[] { "X" });
        assertEquals("Collector X is gone", e.getMessage());
        assertEquals(DiagnosticException.class.getName() + ": Collector X is gone", e.toString());
    }
}
