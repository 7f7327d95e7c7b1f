/*
 * Contract for storing event bytes in a working file, checking its capacity, rolling it into a
 * roll-over directory, and listing, batching and deleting the rolled files. add and rollOver may
 * throw IOException.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.List;

public interface WorkingFileStore {

    // 向工作文件添加记录
    void add(byte[] event) throws IOException;

    // 检查工作文件容量
    boolean canWorkingFileStore(int currentLength, int maxByteSizePerFile);

    // 删除roll over文件夹内的文件
    void deleteFilesInRollOverDirectory(List<File> files);

    // 删除working文件
    void deleteWorkingFile();

    // 获取roll over文件夹内所有文件
    List<File> getAllFilesInRollOverDirectory();

    // 获得batch要发送的文件list
    List<File> getBatchOfFilesToSend(int maxFilesToReturn);

    // 获得roll over文件夹
    File getRollOverDirectory();

    // 获得工作目录
    File getWorkingDirectory();

    // 获得工作文件使用的容量
    int getWorkingFileUsedSizeInBytes();

    // 工作文件是否为空
    boolean isWorkingFileEmpty();

    // 滚动数据
    void rollOver(String currentNonce) throws IOException;
}
