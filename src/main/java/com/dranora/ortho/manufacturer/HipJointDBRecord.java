/*
 * Gives template DB records a report: one line naming the component and template, then one line
 * for each field the template sets. Each value is shown through the record's spec, so the spec
 * subclass decides how a code reads.
 */
package com.dranora.ortho.manufacturer;

import com.dranora.ortho.report.ReportItem;
import com.dranora.templatedb.TemplateLibRecord;

import java.util.Iterator;
import java.util.Vector;

public abstract class HipJointDBRecord extends TemplateDBRecord
{
	public HipJointDBRecord( int componentID, TemplateLibRecord rec)
			throws IllegalArgumentException
	{
		super( componentID, rec);
	}

	public HipJointDBRecord()
	{
		super();
	}

	/**
	 * The template, then each of its fields: label and display value.
	 */
	public Vector getReport()
	{
		Vector report = new Vector();
		report.add( new ReportItem( mLibRec.getComponentName() + ": ", mLibRec.getName(), 0));
		// The template's TreeMap gives ascending field ID order. mSpec is filled only by
		// restoreToAction, so the report needs that call first.
		Iterator i = mLibRec.getFieldCodes().keySet().iterator();
		while( i.hasNext())
		{
			int fieldID = ((Integer)i.next()).intValue();
			// Labels come from the spec's resource bundle, or the bare field ID where it has none.
			report.add( new ReportItem( mSpec.getFieldLabel( fieldID) + ": ",
				mSpec.codeToString( fieldID, mSpec.getCode( fieldID)),
				0));
		}
		return report;
	}
}
