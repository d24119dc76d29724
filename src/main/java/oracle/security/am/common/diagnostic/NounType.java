package oracle.security.am.common.diagnostic;

/**
 * The type of a noun.
 */
public interface NounType {

	String getName();
}
