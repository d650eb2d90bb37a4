package com.evratix.common.utils.recycleviewdecoration;

/**
 * The grid spacing of the circle and choice grids; see TGridDecoration.
 */
public class CircleGridDecoration extends TGridDecoration {
    public CircleGridDecoration(int horizontalSpacing, int verticalSpacing, boolean includeEdge) {
        super(horizontalSpacing, verticalSpacing, includeEdge);
    }
}
