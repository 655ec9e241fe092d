package com.dranora.ortho.archive;

import com.dranora.archive.ObjectArchiveStream;
import com.dranora.archive.ObjectRestoreStream;

import java.io.IOException;
import java.io.OptionalDataException;

public interface DranoRaArchivable
{
	/**
	 * Each entry must start with its class ID. The caller writes END_MARK afterwards, so this
	 * method must not.
	 */
	public void saveObjectArchiveData( ObjectArchiveStream save)
			throws IOException, java.lang.ClassNotFoundException;

	/**
	 * Called once for each entry, with the entry's class ID in restore.getClassID().
	 */
	public void restoreObjectArchiveData( ObjectRestoreStream restore)
			throws OptionalDataException, java.lang.ClassNotFoundException, IOException;

	/**
	 * Rebuilds what the archive does not hold, once all entries are restored.
	 */
	public void restoreToAction();
}
