package oracle.security.am.common.diagnostic;

/**
 * Identifies a noun; a component's nouns are the constants of an enum implementing this.
 */
public interface NounID {

	Noun getNoun();
}
