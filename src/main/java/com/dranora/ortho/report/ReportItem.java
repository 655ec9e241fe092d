package com.dranora.ortho.report;

/**
 * One line of a report: a bold part, then a plain part.
 */
public class ReportItem
{
	/**
	 * Readers join bold and plain with nothing between them, so labels carry their own ": ".
	 */
	private String mBold;
	private String mPlain;

	/**
	 * The format code is the caller's; no reader of these reports uses it.
	 */
	public ReportItem( String bold, String plain, int format)
	{
		mBold = bold;
		mPlain = plain;
	}

	public String getBold()
	{
		return mBold;
	}

	public String getPlain()
	{
		return mPlain;
	}
}
