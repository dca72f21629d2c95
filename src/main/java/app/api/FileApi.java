package app.api;

import java.util.List;

import app.transfer.FileRequest;

import qv.u_2;

import tv.m_2;
import tv.t_2;

public interface FileApi {

    t_2 deleteFiles(List fileId);

    u_2 getFileStream(long fileId);

    m_2 uploadFile(FileRequest entry);

    qv.j getFileBytes(long fileId);

    /**
     * getFileName returns a String directly, while the other methods return wrapper types.
     */
    String getFileName(long fileId);
}
