package oracle.security.am.common.diagnostic;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import oracle.security.am.common.diagnostic.impl.DiagnosticEngineImpl;

/**
 * The DiagnosticException contains an ID that can be used to look-up the
 * message format within the exception resource bundle. <br>
 * To use DiagnosticException, you must pass an ID identifying the message
 * entry and an array of parameters. The message ID is used as a key within the
 * exception resource bundle to retrieve the message format and the params in
 * order to format the message.
 */
public class DiagnosticException extends Exception {

    private static final long serialVersionUID = 1L;

    /** The root package of the component */
    protected static final String COMPONENT_ROOT_PKG = "oracle.security.am.common.diagnostic"; //$NON-NLS-1$

    /** The simple classname of the component's resource bundle */
    protected static final String COMPONENT_BUNDLE_CLASS = "resource.LoggingResourceBundle"; //$NON-NLS-1$
    
    // The bundle name
    private static final String BUNDLE_NAME = COMPONENT_ROOT_PKG + "." + COMPONENT_BUNDLE_CLASS;

    
    /**
     * The message ID serves as the key into this component's resource bundle
     */
    private String messageID;

    /**
     * The params array is useful for providing parameters that relate to a
     * specific problem or context
     */
    private Object[] params;

    /**
     * Constructs a <code>DiagnosticException</code> with <code>null</code> as
     * the message ID.
     */
    public DiagnosticException() {
        super();
    }

    /**
     * Constructs a <code>DiagnosticException</code> with the specified
     * messageID.
     * 
     * @param messageID
     *            the message ID
     */
    public DiagnosticException(String messageID) {
        super();
        this.messageID = messageID;
    }

    /**
     * Constructs a <code>DiagnosticException</code> with the specified
     * messageID and params.
     * 
     * @param messageID
     *            the message ID
     * @param params
     *            an array of parameters
     */
    public DiagnosticException(String messageID, Object[] params) {
        super();
        this.messageID = messageID;
        this.params = params;
    }

    /**
     * Constructs a <code>DiagnosticException</code> with the specified
     * messageID and thrown cause.
     * 
     * @param messageID
     *            the message ID
     * @param cause
     *            the exception or error that caused this exception to be thrown
     */
    public DiagnosticException(String messageID, Throwable cause) {
        super(cause);
        this.messageID = messageID;
    }

    /**
     * Constructs a <code>DiagnosticException</code> with the specified
     * messageID, thrown cause and parameters
     * 
     * @param messageID
     *            the message ID
     * @param cause
     *            the exception or error that caused this exception to be thrown
     * @param params
     *            an array of parameters
     */
    public DiagnosticException(String messageID, Throwable cause, Object[] params) {
        super(cause);
        this.messageID = messageID;
        this.params = params;
    }

    /**
     * Constructs a <code>DiagnosticException</code> with the specified thrown
     * cause and no message ID.
     * 
     * @param cause
     *            the exception or error that caused this exception to be thrown
     */
    public DiagnosticException(Throwable cause) {
        super(cause);
    }
    

   /**
    * Besides recording the collector's absolute path as the message parameter, building this
    * exception reports the event to the DiagnosticEngineImpl singleton, whichever engine the
    * factory would pick. A null collector throws NullPointerException.
    */
   public DiagnosticException(EventCollectorID collector) {
		super();
		messageID="OAMSSA-22019";
		params = new Object[] { collector.getCollector().getAbsPath() };
		
		DiagnosticEngineImpl.getInstance().ocurredEvent(collector);
	}

    /**
     * Returns the message ID
     * 
     * @return the message ID
     */
    public String getMessageID() {
        return this.messageID;
    }

    /**
     * Builds the message from the resource bundle using the default locale.
     * 
     * @see java.lang.Throwable#getMessage()
     */
    public String getMessage() {
        return getMessage(Locale.getDefault());
    }

    /**
     * Builds the message from the resource bundle using the given locale.
     * 
     * @param locale
     *            the local to use when looking up the message text in the
     *            resource bundle
     */
    public String getMessage(Locale locale) {
        // Lookup order is the bundle entry for the ID, then the ID itself as literal text, then
        // Throwable's own message. For the cause constructors, that last one is the cause's
        // toString.
        String pattern = searchBundle(locale);
        if (pattern == null) {
            pattern = messageID;
        }
        // if it is still null then we don't have a message to recreate
        if (pattern == null) {
            return super.getMessage();
        }

        // replace parameters
        MessageFormat mf = new MessageFormat(pattern, locale);
        // Literal text also goes through MessageFormat, so quotes and braces in it are read as
        // format syntax. With null params, placeholders are left as "{0}" and so on.
        return mf.format(params, new StringBuffer(128), null).toString();
    }

 


    /**
     * Maps the localized message to Java's default locale.
     * 
     * @see java.lang.Throwable#getLocalizedMessage()
     */
    public String getLocalizedMessage() {
        return getMessage(Locale.getDefault());
    }

    /**
     * The messageID could refer to a message identifier or could contain the
     * exception message text. Here, the bundle is searched for the messageID
     * but if it is not found it is assumed the messageID contains the text.
     * @param locale The locale to use when looking up the message text in the resource bundle
     * @return pattern The message text
     */
    private String searchBundle(Locale locale) {
        String pattern = null;
        if (messageID != null) {
            // Only a missing key is caught here. A missing bundle makes getBundle throw
            // MissingResourceException out of getMessage and toString.
            ResourceBundle bundle = ResourceBundle.getBundle(getBundleName(),
                    locale);
            try {
                pattern = bundle.getString(messageID);
            } catch (MissingResourceException mre) {
                // the message ID is not in the bundle, so the messageID is
                // used as the message text
            }
        }
        return pattern;
    }

    /**
     * Returns the Java resource bundle for the component's messages
     * @return The component's resource bundle name
     */
    public String getBundleName() {
        // searchBundle calls this method, so a subclass overriding it reads its messages from
        // another bundle.
        return  BUNDLE_NAME;
    }

    /**
     * Includes the message ID and the bundle message when the message ID is a
     * bundle key.
     * 
     * @see java.lang.Object#toString()
     */
    public String toString() {

        // Bundle keys print as "class: ID: message". Otherwise Throwable.toString is used, which
        // calls the overridden getLocalizedMessage, so a literal-text ID still appears formatted.
        boolean isBundleKey = false;
        String pattern = searchBundle(Locale.getDefault());
        if (pattern != null) {
            isBundleKey = true;
        }

        if (isBundleKey) {
            StringBuilder sb = new StringBuilder(128);
            sb.append(this.getClass().getName());
            sb.append(": ");
            sb.append(getMessageID());
            sb.append(": ");
            sb.append(getMessage());
            return sb.toString();      
        } else {
            return super.toString();
        }   
    }

}
