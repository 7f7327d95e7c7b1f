package unnamed;

/**
 * 日志输出接口
 */
public interface Logger3 {

    /**
     * 记录日志
     */
    void log(int level, String tag, String msg);

}
