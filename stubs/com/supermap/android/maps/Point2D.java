/*
 * Stand-in for SuperMap's map SDK class com.supermap.android.maps.Point2D, which no registry here
 * serves: a point that holds x and y.
 */
package com.supermap.android.maps;

public class Point2D {

	public double x;

	public double y;

	public Point2D(double x, double y) {
		this.x = x;
		this.y = y;
	}
}
