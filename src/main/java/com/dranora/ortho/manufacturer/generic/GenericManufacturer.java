package com.dranora.ortho.manufacturer.generic;

import com.dranora.ortho.manufacturer.Manufacturer;

/**
 * The maker of the generic templates, which stand for no real manufacturer's implants.
 */
public class GenericManufacturer extends Manufacturer
{
	/**
	 * Static, so no instance is needed. The generic stem report opens with this line and the next.
	 */
	public static String getReportDisclaimerBold()
	{
		return "Generic template: not a manufacturer's implant.";
	}

	public static String getReportDisclaimerNorm()
	{
		return "Check each size against the templates of the implant that is used.";
	}
}
