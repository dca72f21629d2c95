// Stand-in for Compose foundation's PagerState under the tool-invented name pager.PagerState;
// m0.c_2 implements it.
package pager;

public interface PagerState {
    int getCurrentPage();

    float getCurrentPageOffsetFraction();

    int getPageCount();

    void scrollToPage(int page, float pageOffsetFraction);
}
