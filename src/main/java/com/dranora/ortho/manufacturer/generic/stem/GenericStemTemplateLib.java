/*
 * Template library for generic stems that keeps separate stem, head and femoral-plug record lists.
 * The full constructor fills them by scanning the library. The no-arg constructor leaves them
 * empty for restoreObjectArchiveData to fill, one record per archive class ID. Saving writes
 * superclass data first and then each list's records under those same IDs, so the save and restore
 * IDs must stay in step. restoreToAction then hands every restored record its own restoreToAction
 * call.
 */
package com.dranora.ortho.manufacturer.generic.stem;

import com.dranora.archive.ObjectArchiveStream;
import com.dranora.archive.ObjectRestoreStream;
import com.dranora.ortho.archive.DranoRaArchivable;
import com.dranora.ortho.manufacturer.TemplateDBRecord;
import com.dranora.templatedb.HipTemplateLib;
import com.dranora.templatedb.MfrTemplateLib;
import com.dranora.templatedb.TemplateLibRecord;

import java.io.IOException;
import java.io.OptionalDataException;
import java.util.Iterator;
import java.util.Vector;

public class GenericStemTemplateLib extends HipTemplateLib
	implements DranoRaArchivable
{

	/**
	 * Each list is filled by scanForTemplates or by archive restore, and getPartList returns these
	 * live Vectors.
	 */
	private Vector mStemList = new Vector();
	private Vector mHeadList = new Vector();
	private Vector mPlugList = new Vector();

	public GenericStemTemplateLib( GenericStemProduct prod, MfrTemplateLib lib)
	{
		// Templates are scanned before the resource bundle is set.
		super( lib);
		scanForTemplates();
		setResource();
	}

	public GenericStemTemplateLib()
	{
		super();
		setResource();
	}

	public Vector getPartList( int componentID)
	{
		switch( componentID)
		{
			// -1 returns a new Vector holding stems, heads, then plugs, so changing it leaves the
			// stored lists alone; 1 and 100 both give the stem list.
			case -1:
				Vector tot = new Vector();
				tot.addAll( mStemList);
				tot.addAll( mHeadList);
				tot.addAll( mPlugList);
				return tot;
			case 1:
			case 100:
				return mStemList;
			case 101:
				return mHeadList;
			case 102:
				return mPlugList;
			default:
				throw new IllegalArgumentException( "GenericStemTemplateLib.getProsthesisList() got an unknown part ID (" +
					componentID + ")");
		}
	}

	public void saveObjectArchiveData( ObjectArchiveStream save)
			throws IOException, java.lang.ClassNotFoundException
	{
		// Superclass data is written first; the class IDs here must match the cases in
		// restoreObjectArchiveData, or records land in the wrong list.
		super.saveObjectArchiveData( save);

		if( mStemList != null)
		{
			Iterator i = mStemList.iterator();
			while( i.hasNext())
			{
				TemplateDBRecord dbRec = (TemplateDBRecord)i.next();
				dbRec.saveObjectArchive( save, 8000002);
			}
		}

		if( mHeadList != null)
		{
			Iterator i = mHeadList.iterator();
			while( i.hasNext())
			{
				TemplateDBRecord dbRec = (TemplateDBRecord)i.next();
				dbRec.saveObjectArchive( save, 8000001);
			}
		}

		if( mPlugList != null)
		{
			Iterator i = mPlugList.iterator();
			while( i.hasNext())
			{
				TemplateDBRecord dbRec = (TemplateDBRecord)i.next();
				dbRec.saveObjectArchive( save, 8000007);
			}
		}
	}

	public void restoreObjectArchiveData( ObjectRestoreStream restore)
				throws OptionalDataException,
						java.lang.ClassNotFoundException,
						IOException
	{
		TemplateDBRecord dbRec;

		// Any class ID not listed here, including the superclass's own data, is passed up to
		// super.
		switch( restore.getClassID())
		{
			case 8000001:
				dbRec = (TemplateDBRecord) restore.makeRestoreObject();
				mHeadList.add( dbRec);
				break;

			case 8000002:
				dbRec = (TemplateDBRecord) restore.makeRestoreObject();
				mStemList.add( dbRec);
				break;

			case 8000007:
				dbRec = (TemplateDBRecord) restore.makeRestoreObject();
				mPlugList.add( dbRec);
				break;

			default:
				super.restoreObjectArchiveData( restore);
		}
	}

	public void restoreToAction()
	{
		Vector totalList = getPartList( -1);
		if( totalList != null)
		{
			Iterator i = totalList.iterator();
			while( i.hasNext())
			{
				// The cast assumes every restored record is a GenericStemDBRecord; any other
				// record type throws ClassCastException.
				GenericStemDBRecord dbRec = (GenericStemDBRecord)i.next();
				dbRec.restoreToAction();
			}
		}
	}

	public void scanForTemplates() throws IllegalArgumentException
	{
		// The component IDs passed here are the same keys getPartList uses for each list.
		scanForParts( 1, "Stem", mStemList);
		scanForParts( 101, "Head", mHeadList);
		scanForParts( 102, "FemoralPlug", mPlugList);
	}

	protected TemplateDBRecord makeRecord( int componentID, TemplateLibRecord libRec)
	{
		// A new GenericStemDBRecord is built for every scanned record and handed to the
		// superclass's three-argument makeRecord.
		return super.makeRecord( componentID, libRec,
			new GenericStemDBRecord( componentID, libRec));
	}

	private void setResource()
	{
		// Try to set local resource bundle
		Package pkg = getClass().getPackage();
		// Same bundle lookup as the spec constructor; a null package or a missing method leaves
		// the bundle unset.
		if( pkg != null)
		{
			try
			{
				setResourceBundle( pkg.getName() + ".ResBundle");
			}
			catch( java.lang.NoSuchMethodError ex) { }
		}
	}
}
