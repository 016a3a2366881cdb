/*
 * Property keys read through FscProperties: FSC_SEQUENCES_GENERAL is the one
 * getGeneralSequenceName looks up, and the others can be passed to getConfig.
 */
package com.zenronix.fsc.settle.config;

public class FscPropertiesConstants {
    /**
     * General Sequence
     */
    public static final String FSC_SEQUENCES_GENERAL = "fsc.sequences.general";
    public static final String FSC_TRANSFER_SUB_ACCT_URL = "FSC_TRANSFER_SUB_ACCT_URL";
    public static final String FSC_MANAGE_SUB_ACCT_URL = "FSC_MANAGE_SUB_ACCT_URL";


    public static  final String FSC_ACCOUNT_PINGAN_CUSTID = "accounting.pingan.custID";
}
