package com.ixratia.controller.yearlease;

/**
 * Drives the year-lease requests of YearLeaseFragment (no calls of it survive yet).
 */
public class YearLeaseController {
}
