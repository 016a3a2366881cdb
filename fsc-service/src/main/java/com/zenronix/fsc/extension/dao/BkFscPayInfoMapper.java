/*
 * Reads and writes fsc pay info records through MyBatis: a single or batch insert, a general list
 * lookup, and three list queries for pay, special and refund info, each filtered by a pay info
 * record.
 */
package com.zenronix.fsc.extension.dao;

import com.zenronix.fsc.extension.po.BkFscPayInfoPO;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public interface BkFscPayInfoMapper {

    int insert(BkFscPayInfoPO record);

    List<BkFscPayInfoPO> getList(BkFscPayInfoPO record);

    void insertBatch(List<BkFscPayInfoPO> records);

    List<BkFscPayInfoPO> getPayInfoList(BkFscPayInfoPO payInfoPO);

    List<BkFscPayInfoPO> getSpecPayInfoList(BkFscPayInfoPO payInfoPO);

    List<BkFscPayInfoPO> getRefundPayInfoList(BkFscPayInfoPO payInfoPO);

}
