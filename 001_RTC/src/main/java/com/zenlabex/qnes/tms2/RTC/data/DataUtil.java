package com.zenlabex.qnes.tms2.RTC.data;

/*
 * Data Utilities
 */
public final class DataUtil {

	/**
	 * Change to NOT NULL
	 * 
	 * @param    value        value
	 * @param    def_value    default value
	 * @return   ret          RETURN VALUE
	 */
	
	public static <T> T notNull(T value, T def_value) {
		// Yields value when it is non-null, otherwise def_value, which may itself be null.
		T ret = def_value;
		if (value != null)
			ret = value;
		
			return ret;	
		}	
}
