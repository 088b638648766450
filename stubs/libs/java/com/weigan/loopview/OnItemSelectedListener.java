// Stand-in for weigan's LoopView listener (JCenter only): told the index a wheel settles on.
package com.weigan.loopview;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
