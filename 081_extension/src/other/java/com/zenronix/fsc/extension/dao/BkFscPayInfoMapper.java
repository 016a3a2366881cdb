/*
 * Declares insert, batch insert and two list queries for BkFscPayInfoPO records, and each query
 * takes a record as its argument.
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
}
