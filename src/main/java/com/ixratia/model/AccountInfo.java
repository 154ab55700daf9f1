package com.ixratia.model;

/**
 * The long-lease application form (api.Payment.applyAccount).
 */
public class AccountInfo extends BaseModel {
}
