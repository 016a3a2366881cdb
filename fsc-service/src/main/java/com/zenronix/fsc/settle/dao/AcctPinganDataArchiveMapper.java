/*
 * MyBatis mapper with a single archive statement that takes no arguments and returns an int count.
 */
package com.zenronix.fsc.settle.dao;

public interface AcctPinganDataArchiveMapper {

    int archive();

}
