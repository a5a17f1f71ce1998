package com.melvabex.slotstoolbox2.domain;

/**
 * 
 * For when we need an immutable Money object. We promise not
 * to add any mutation operations to the interface.
 * 
 */
public interface Money extends Comparable<Money> {

}
