/*
 * Describes a route by its id and name plus its lists of paths and points, with equality compared
 * over all four.
 */
package com.telsazo.entity

data class Route(val id : Long, val name : String, val paths : List<Path>, val points : List<Point>)
