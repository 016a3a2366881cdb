package com.zenronix.fsc.bill.busi.api;

import java.util.List;

import com.zenronix.fsc.bill.busi.bo.FscAccountSerialReqBo;
import com.zenronix.fsc.bill.busi.bo.FscAccountSerialRspBo;

/**
 * Lock rows in fsc_account_serial that keep one operation per organization at a time: a caller
 * looks for rows of its organizations, adds its own rows, and deletes them by serial id when done.
 */
public interface FscCheckOneThreadBusiService {

    List<FscAccountSerialRspBo> getList(FscAccountSerialReqBo reqBo);

    void add(List<FscAccountSerialReqBo> reqBos);

    void delete(FscAccountSerialReqBo reqBo);
}
