/*
 * Holds the string keys under which supplier settings are looked up: a sequence name, two
 * sub-account URLs, a custID entry and an express-id URL.
 */
package com.zenronix.fsc.supplier.constants;

public class FscSupplierPropertiesConstants {
    public static final String FSC_SEQUENCES_GENERAL = "fsc.sequences.general";
    public static final String FSC_TRANSFER_SUB_ACCT_URL = "FSC_TRANSFER_SUB_ACCT_URL";
    public static final String FSC_MANAGE_SUB_ACCT_URL = "FSC_MANAGE_SUB_ACCT_URL";
    public static final String FSC_ACCOUNT_PINGAN_CUSTID = "accounting.pingan.custID";
    public static final String ESB_JD_REQUIRE_EXPRESS_ID_URL = "ESB_JD_REQUIRE_EXPRESS_ID_URL";
}
