/*
 * Database record for one generic stem library part. It builds on the hip-joint record, puts a
 * two-line disclaimer ahead of the inherited report lines, and makes GenericStemProsthesisSpec its
 * spec type.
 */
package com.dranora.ortho.manufacturer.generic.stem;

import com.dranora.ortho.manufacturer.HipJointDBRecord;
import com.dranora.ortho.manufacturer.HipProsthesisSpec;
import com.dranora.ortho.manufacturer.generic.GenericManufacturer;
import com.dranora.ortho.report.ReportItem;
import com.dranora.templatedb.TemplateLibRecord;

import java.util.Vector;

public class GenericStemDBRecord extends HipJointDBRecord
{
	public GenericStemDBRecord( int componentID, TemplateLibRecord rec )
			throws IllegalArgumentException
	{
		super( componentID, rec);
	}

	public GenericStemDBRecord()
	{
		super();
	}

	public Vector getReport()
	{
		Vector report = super.getReport();

		// Both items go in at index 0, so the bold item added second ends up first, the plain item
		// second, and the inherited report after them.
		report.add( 0, new ReportItem( "",
			GenericManufacturer.getReportDisclaimerNorm(),
			13));
		report.add( 0, new ReportItem( GenericManufacturer.getReportDisclaimerBold(),
			"",
			13));
		return report;
	}

	protected HipProsthesisSpec makeProsthesisSpec()
	{
		return new GenericStemProsthesisSpec();
	}
}
