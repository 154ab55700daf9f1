package com.ixratia.activity.adapter;

/**
 * 占位符
 */
class Placeholder {

}
