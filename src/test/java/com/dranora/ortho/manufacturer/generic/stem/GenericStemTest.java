/*
 * Tests the generic stem product on the example library. It covers scanning templates into part
 * lists, mapping field IDs to components, showing and reading codes, comparing specs, report
 * content, archive round trips and prosthesis copies. JUnit makes a new instance for each test, so
 * every test gets its own product.
 */
package com.dranora.ortho.manufacturer.generic.stem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.dranora.archive.ObjectArchiveStream;
import com.dranora.archive.ObjectRestoreStream;
import com.dranora.example.GenericStemExample;
import com.dranora.ortho.manufacturer.MfrTemplateDB;
import com.dranora.ortho.manufacturer.Prosthesis;
import com.dranora.ortho.manufacturer.ProsthesisSpec;
import com.dranora.ortho.manufacturer.generic.GenericManufacturer;
import com.dranora.ortho.report.ReportItem;
import com.dranora.templatedb.MfrTemplateLib;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Vector;

import org.junit.Test;

public class GenericStemTest
{
	private GenericStemProduct mProduct = new GenericStemProduct(
		GenericStemExample.makeTemplateLib(), new GenericManufacturer());
	private MfrTemplateDB mDB = mProduct.getTemplateDB();

	@Test
	public void productScansTemplatesAndMakesDefaultProsthesis()
	{
		// Field ID -1 goes through getComponentType. The five expected records are every template
		// in the example library, so the plug at index 4 is also a GenericStemDBRecord.
		assertEquals( 5, mDB.getPartList( -1).size());
		assertTrue( mDB.getPartList( -1).get( 4) instanceof GenericStemDBRecord);
		assertEquals( 1, mProduct.getProsthesisList().size());
		assertTrue( mProduct.getProsthesisList().get( 0) instanceof GenericStemProsthesis);
		assertThrows( IllegalArgumentException.class, () -> new GenericStemDBRecord( 1, null));
	}

	@Test
	public void fieldComponentsAndParts()
	{
		// Head fields map to 101 and plug fields to 102. Stem fields such as 2009 map to 1, and an
		// unknown field gives -1 and "UnknownComponent".
		assertEquals( 101, mDB.getComponentType( 2203));
		assertEquals( "Head", mDB.getComponentName( 2203));
		assertEquals( 102, mDB.getComponentType( 2204));
		assertEquals( "FemoralPlug", mDB.getComponentName( 2204));
		assertEquals( 1, mDB.getComponentType( 2009));
		assertEquals( "Stem", mDB.getComponentName( 2009));
		assertEquals( -1, mDB.getComponentType( 9999));
		assertEquals( "UnknownComponent", mDB.getComponentName( 9999));
		assertEquals( 3, mDB.getPartList( 2002).size());
		// The head's spec holds 28 because restoreToAction copied the template's codes into it.
		assertEquals( 28, recordOf( mDB.getPartList( 2001), 0).getSpec().getCode( 2001));
		assertEquals( 12, recordOf( mDB.getPartList( 2204), 0).getSpec().getCode( 2204));

		// Part ID 5 is unknown to the scanned library, and the base library knows no part ID at
		// all.
		assertThrows( IllegalArgumentException.class, () -> mDB.getTemplateLib().getPartList( 5));
		assertThrows( IllegalArgumentException.class, () -> new MfrTemplateLib().getPartList( 1));
	}

	@Test
	public void specValuesShowAndRead()
	{
		ProsthesisSpec spec = new GenericStemProsthesisSpec();
		// Code -1 shows as "Large CDH". "large cdh" and "small cdh" read case-insensitively as -1
		// and -2, and plain digits parse as numbers.
		assertEquals( "Large CDH", spec.codeToString( 2002, -1));
		assertEquals( -1, spec.stringToCode( 2002, "large cdh"));
		assertEquals( -2, spec.stringToCode( 2002, "small cdh"));
		assertEquals( 3, spec.stringToCode( 2002, "3"));
		assertEquals( "M", spec.codeToString( 2003, 2));
		assertEquals( 3, spec.stringToCode( 2003, "l"));
		// Length code 2006 shows as "220", and "normal" reads as 17.
		assertEquals( "220", spec.codeToString( 2006, 2006));
		assertEquals( 17, spec.stringToCode( 2006, "normal"));
		assertEquals( "???", spec.codeToString( 2009, 4));
		// The offset reads "5" as 50 and shows 50 as "+5".
		assertEquals( "+5", spec.codeToString( 2203, 50));
		assertEquals( 50, spec.stringToCode( 2203, "5"));
		assertEquals( "28", spec.codeToString( 2001, 28));
		assertEquals( "DontCare", spec.codeToString( 2204, ProsthesisSpec.DONT_CARE));
		assertEquals( 12, spec.stringToCode( 2204, "12"));

		// Size 7 and "XL" are rejected. The plug field parses plain integers, so "big" throws
		// NumberFormatException.
		assertThrows( IllegalArgumentException.class, () -> spec.stringToCode( 2002, "7"));
		assertThrows( IllegalArgumentException.class, () -> spec.stringToCode( 2003, "XL"));
		assertThrows( NumberFormatException.class, () -> spec.stringToCode( 2204, "big"));
	}

	@Test
	public void specsCompareBySubclassFieldsThenSetFields()
	{
		// Record 0 is "Stem 3" with 2002=3, 2003=2 and 2006=17.
		ProsthesisSpec stem3 = recordOf( mDB.getPartList( 2002), 0).getSpec();
		GenericStemProsthesisSpec spec = new GenericStemProsthesisSpec();
		spec.setCode( 2002, 3);
		spec.setCode( 2006, 17);
		// The spec sets only 2002 and 2006; both match, and 2003 is not compared while it is unset
		// here.
		assertTrue( spec.equals( stem3));

		// 2003=3 against the record's 2 makes the specs differ.
		spec.setCode( 2003, 3);
		assertFalse( spec.equals( stem3));
		spec.setCode( 2003, 2);
		// With 2003 back at 2, only the neck angle differs: 135 degrees against the record's unset
		// 0.0.
		spec.setNeckAngle( Math.toRadians( 135));
		assertFalse( spec.equals( stem3));
		// The classes differ, so equals fails before sameSpec runs.
		assertFalse( stem3.equals( new ProsthesisSpec()));
		// Record 1 has 2002=5 against 3.
		assertFalse( recordOf( mDB.getPartList( 2002), 1).getSpec().equals( stem3));
	}

	@Test
	public void reportPutsDisclaimersFirst()
	{
		// Record 2 is "Stem Large CDH". Its six lines are two disclaimers, the template line, then
		// fields 2002, 2003 and 2006 in field order.
		Vector report = recordOf( mDB.getPartList( 2002), 2).getReport();
		assertEquals( 6, report.size());
		assertEquals( GenericManufacturer.getReportDisclaimerBold(), ((ReportItem)report.get( 0)).getBold());
		assertEquals( GenericManufacturer.getReportDisclaimerNorm(), ((ReportItem)report.get( 1)).getPlain());
		assertEquals( "Stem: Stem Large CDH", textOf( report, 2));
		assertEquals( "Stem size: Large CDH", textOf( report, 3));
		assertEquals( "Stem S/M/L: S", textOf( report, 4));
		assertEquals( "Stem length: Normal", textOf( report, 5));
	}

	@Test
	public void archiveRestoresTheSameRecords() throws Exception
	{
		// Same round trip as the example. Records are compared through their report text because
		// the restored records are new objects.
		GenericStemTemplateLib lib = (GenericStemTemplateLib)mDB.getTemplateLib();
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		ObjectArchiveStream save = new ObjectArchiveStream( bytes);
		save.saveArchivable( lib);
		save.close();
		GenericStemTemplateLib restored = new GenericStemTemplateLib();
		new ObjectRestoreStream( new ByteArrayInputStream( bytes.toByteArray())).restoreArchivable( restored);
		restored.restoreToAction();

		int[] partIDs = { 1, 101, 102 };
		for( int p = 0; p < partIDs.length; p++)
		{
			Vector before = lib.getPartList( partIDs[p]);
			Vector after = restored.getPartList( partIDs[p]);
			assertEquals( before.size(), after.size());
			for( int r = 0; r < before.size(); r++)
			{
				Vector reportBefore = recordOf( before, r).getReport();
				Vector reportAfter = recordOf( after, r).getReport();
				for( int i = 0; i < reportBefore.size(); i++)
					assertEquals( textOf( reportBefore, i), textOf( reportAfter, i));
			}
		}

		// Resets the buffer and writes a fresh stream header with one unknown tag that is not
		// END_MARK. The library's restoreObjectArchiveData is expected to reject it with
		// IOException.
		bytes.reset();
		save = new ObjectArchiveStream( bytes);
		save.writeInt( 4242);
		save.close();
		ObjectRestoreStream restore = new ObjectRestoreStream( new ByteArrayInputStream( bytes.toByteArray()));
		assertThrows( IOException.class, () -> restore.restoreArchivable( new GenericStemTemplateLib()));
	}

	@Test
	public void prosthesisCopiesAndMakesSpec()
	{
		// A copy must be a distinct object that shares the original's product and manufacturer.
		Prosthesis prosthesis = (Prosthesis)mProduct.getProsthesisList().get( 0);
		Prosthesis copy = prosthesis.getCopy();
		assertNotSame( prosthesis, copy);
		assertSame( mProduct, copy.getProduct());
		assertSame( prosthesis.getManufacturer(), copy.getManufacturer());
		assertTrue( prosthesis.makeProsthesisSpec() instanceof GenericStemProsthesisSpec);
		assertEquals( "Generic Femoral Stem", copy.getReportTitle());
	}

	private static GenericStemDBRecord recordOf( Vector list, int index)
	{
		return (GenericStemDBRecord)list.get( index);
	}

	/**
	 * Joins the bold and plain parts just as the example prints them.
	 */
	private static String textOf( Vector report, int index)
	{
		ReportItem item = (ReportItem)report.get( index);
		return item.getBold() + item.getPlain();
	}
}
