package com.dranora.archive;

import com.dranora.ortho.archive.DranoRaArchivable;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.OutputStream;

/**
 * Writes archivables: each one's data is a run of entries, each begun by an int class ID, and
 * closed by END_MARK.
 */
public class ObjectArchiveStream extends ObjectOutputStream
{
	public static final int END_MARK = -1;

	public ObjectArchiveStream( OutputStream out) throws IOException
	{
		super( out);
	}

	public void saveArchivable( DranoRaArchivable obj)
			throws IOException, java.lang.ClassNotFoundException
	{
		obj.saveObjectArchiveData( this);
		// Written after the entries so that restoreArchivable knows where this object's data ends.
		// No entry may start with the class ID -1.
		writeInt( END_MARK);
	}
}
