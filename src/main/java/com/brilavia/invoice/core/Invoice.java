package com.brilavia.invoice.core;

import com.brilavia.OrderInfo;

/**
 * M007: lists the cards bound under the request's binding.
 */
public class Invoice extends OrderInfo {
}
