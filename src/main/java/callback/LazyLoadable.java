package callback;

/**
 * 懒加载 {@link #isLazyLoadEnabled()}/{@link #lazyLoad()}
 *
 */
public interface LazyLoadable {
    /**
     * 是否使用懒加载
     */
    boolean isLazyLoadEnabled() ;

    /**
     * 懒加载
     */
    void lazyLoad();
}
