package com.ibm.icu.impl;

/**
 * <p>Internal class used for character property database.</p>
 */
public final class UCharacterPropertySkel 
{
	/**
     * Extracts the actual numeric value from a UTF-16 surrogate pair value. 
     * Args don't check for validity of lead and trail.
     * @param lead lead UTF-16
     * @param trail trail UTF-16
     * @return extracted value cast to an int
     */
    public static int getRawSupplementary(char lead, 
    									  char trail)
    {
    	// The offset removes both surrogate bases and adds 0x10000. Lead 0xD800 and trail 0xDC00
    	// give 0x10000, and lead 0xDBFF and trail 0xDFFF give 0x10FFFF.
    	return (lead << LEAD_SURROGATE_SHIFT_) + trail + SURROGATE_OFFSET_;
    }

    /**
     * Checks whether the bit for the given type is set in the property.
     * @param property character property
     * @param type property type
     * @return true if the type specified by type is set in the property
     */
    private boolean compareAdditionalType(int property, int type)
    {
        // Java uses only the low five bits of an int shift count, so type 32 tests bit 0.
        return (property & (1 << type)) != 0; 
    }
	
	/**
	 * Shift applied to the lead surrogate when composing a supplementary character
	 */
	private static final int LEAD_SURROGATE_SHIFT_ = 10;
	
	/**
	 * Offset to be used along LEAD_SURROGATE_SHIFT_
	 */
	private static final int SURROGATE_OFFSET_ = 
		      0x10000 - (0xD800 << LEAD_SURROGATE_SHIFT_) 
		              - 0xDC00; 
}
