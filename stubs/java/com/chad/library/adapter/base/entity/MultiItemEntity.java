/*
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served by the registry): the item of a
 * multi-type list tells its view type.
 */
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
