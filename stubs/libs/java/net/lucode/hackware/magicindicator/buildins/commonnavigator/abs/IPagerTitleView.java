// Stand-in for MagicIndicator's IPagerTitleView (JitPack only): a tab title that follows the selection.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    /** The page at index is being swiped in (fraction 0..1) or, for onLeave, out. */
    void onEnter(int index, int totalCount, float fraction);

    void onLeave(int index, int totalCount, float fraction);
}
