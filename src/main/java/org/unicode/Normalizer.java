package org.unicode;

import java.text.Normalizer.Form;

/**
 * Puts strings into a Unicode normalization form, using the JDK's java.text.Normalizer.
 * Form numbers are bits: 2 composes, 1 takes the compatibility decompositions,
 * so 0 is NFD, 1 NFKD, 2 NFC and 3 NFKC.
 */
public class Normalizer
{
    private static final Form[] FORMS = { Form.NFD, Form.NFKD, Form.NFC, Form.NFKC };

    private final Form form;

    /**
     * Creates a normalizer for one form.
     * @param form normalization form, 0 to 3
     * @param flag taken, but given no meaning
     */
    public Normalizer( byte form, boolean flag )
    {
	this.form = FORMS[ form ];
    }

    /**
     * Appends the normalized source to the target.
     * @param source string to normalize
     * @param target buffer the result is appended to
     * @return target
     */
    public StringBuffer normalize( String source, StringBuffer target )
    {
	return target.append( java.text.Normalizer.normalize( source, form ) );
    }
}
