/*
 * Declares file access by id: a batch load from a raw id list, two stream getters that differ only
 * in return type, creation of a source task from CompositionSourceData, and a synchronous name
 * lookup.
 */
package app.api;

import java.util.List;

import app.composition.CompositionSourceData;

import qv.u_2;

import tv.m_2;
import tv.t_2;

public interface FileApi {

    t_2 loadFiles(List fileId);

    u_2 getFileStreamSingle(long fileId);

    m_2 createSourceTask(CompositionSourceData entry);

    qv.i_2 getFileStream(long fileId);

    String getFileName(long fileId);
}
