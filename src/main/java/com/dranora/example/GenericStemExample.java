/*
 * Builds a small template library in memory and wraps it in the generic stem product. It then
 * looks for stems whose spec has diameter code 3 and length "Normal", and prints each match's
 * report. Next it archives the product's scanned library to a byte array, restores it into a fresh
 * library and prints the part counts of both for comparison. The restored library holds only what
 * its archive entries carry, so restoreToAction must run before its part lists are read.
 */
package com.dranora.example;

import com.dranora.archive.ObjectArchiveStream;
import com.dranora.archive.ObjectRestoreStream;
import com.dranora.ortho.manufacturer.MfrTemplateDB;
import com.dranora.ortho.manufacturer.Prosthesis;
import com.dranora.ortho.manufacturer.ProsthesisSpec;
import com.dranora.ortho.manufacturer.generic.GenericManufacturer;
import com.dranora.ortho.manufacturer.generic.stem.GenericStemDBRecord;
import com.dranora.ortho.manufacturer.generic.stem.GenericStemProduct;
import com.dranora.ortho.manufacturer.generic.stem.GenericStemTemplateLib;
import com.dranora.ortho.report.ReportItem;
import com.dranora.templatedb.MfrTemplateLib;
import com.dranora.templatedb.TemplateLibRecord;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Iterator;

/**
 * Does the templating program's part: loads a template library, sets up the generic stem
 * product on it, finds a stem by its spec, prints its report and archives the scanned library.
 */
public class GenericStemExample
{
	public static void main( String[] args) throws Exception
	{
		GenericStemProduct product = new GenericStemProduct( makeTemplateLib(),
			new GenericManufacturer());
		MfrTemplateDB db = product.getTemplateDB();
		// The test expects exactly one prosthesis here, a GenericStemProsthesis.
		Prosthesis prosthesis = (Prosthesis)product.getProsthesisList().get( 0);

		ProsthesisSpec spec = prosthesis.makeProsthesisSpec();
		// Fields left unset stay DONT_CARE, and the base sameSpec compares only the fields this
		// spec sets. The test shows that "3" parses to 3 and "Normal" reads as 17.
		spec.setCode( 2002, spec.stringToCode( 2002, "3"));
		spec.setCode( 2006, spec.stringToCode( 2006, "Normal"));
		System.out.println( prosthesis.getReportTitle());
		// The DB maps field 2002 to the stems' component type; the example library has three
		// stems.
		Iterator i = db.getPartList( 2002).iterator();
		while( i.hasNext())
		{
			GenericStemDBRecord dbRec = (GenericStemDBRecord)i.next();
			// Traced on the example library: "Stem 3" has 2002=3 and 2006=17, so it matches. "Stem
			// 5 long" (2002=5) and "Stem Large CDH" (2002=-1) fail on the diameter, so only one
			// report prints.
			if( spec.equals( dbRec.getSpec()))
			{
				Iterator items = dbRec.getReport().iterator();
				while( items.hasNext())
				{
					ReportItem item = (ReportItem)items.next();
					System.out.println( item.getBold() + item.getPlain());
				}
			}
		}

		GenericStemTemplateLib lib = (GenericStemTemplateLib)db.getTemplateLib();
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		ObjectArchiveStream save = new ObjectArchiveStream( bytes);
		// Writes the library's entries followed by END_MARK; close flushes them into bytes.
		save.saveArchivable( lib);
		save.close();
		GenericStemTemplateLib restored = new GenericStemTemplateLib();
		ObjectRestoreStream restore = new ObjectRestoreStream(
			new ByteArrayInputStream( bytes.toByteArray()));
		restore.restoreArchivable( restored);
		// Rebuilds what the archive does not hold; without it the restored part lists cannot be
		// compared.
		restored.restoreToAction();
		printCounts( "Archived", lib);
		printCounts( "Restored", restored);
	}

	/**
	 * Three stems, a head and a femoral plug.
	 */
	public static MfrTemplateLib makeTemplateLib()
	{
		MfrTemplateLib lib = new MfrTemplateLib();
		// Each array holds pairs of field ID and code. Per the test, code 2006 in field 2006
		// displays as "220" and -1 in field 2002 displays as "Large CDH".
		lib.addTemplate( makeTemplate( "Stem", "Stem 3", new int[] { 2002, 3, 2003, 2, 2006, 17}));
		lib.addTemplate( makeTemplate( "Stem", "Stem 5 long", new int[] { 2002, 5, 2003, 3, 2006, 2006}));
		lib.addTemplate( makeTemplate( "Stem", "Stem Large CDH", new int[] { 2002, -1, 2003, 1, 2006, 17}));
		// The test shows head offset code 50 displaying as "+5".
		lib.addTemplate( makeTemplate( "Head", "Head 28 +5", new int[] { 2001, 28, 2203, 50}));
		lib.addTemplate( makeTemplate( "FemoralPlug", "Plug 12", new int[] { 2204, 12}));
		return lib;
	}

	/**
	 * @param codes Pairs of field ID and code.
	 */
	private static TemplateLibRecord makeTemplate( String componentName, String name, int[] codes)
	{
		TemplateLibRecord rec = new TemplateLibRecord( componentName, name);
		// codes must have an even length; a lone trailing ID would make codes[i + 1] throw
		// ArrayIndexOutOfBoundsException.
		for( int i = 0; i < codes.length; i += 2)
			rec.setFieldCode( codes[i], codes[i + 1]);
		return rec;
	}

	/**
	 * Component IDs 1, 101 and 102 are the stem, head and plug types the test maps fields to, so
	 * each library should report 3, 1 and 1.
	 */
	private static void printCounts( String title, GenericStemTemplateLib lib)
	{
		System.out.println( title + ": " + lib.getPartList( 1).size() + " stems, " +
			lib.getPartList( 101).size() + " heads, " + lib.getPartList( 102).size() + " plugs");
	}
}
