/*
 * Declares a single insert, a batch insert and a list query for BkFscReceiveInfoPO records, all
 * taking records as arguments.
 */
package com.zenronix.fsc.extension.dao;

import com.zenronix.fsc.extension.po.BkFscReceiveInfoPO;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public interface BkFscReceiveInfoMapper {
    int insert(BkFscReceiveInfoPO record);

    List<BkFscReceiveInfoPO> getList(BkFscReceiveInfoPO record);

    void insertBatch(List<BkFscReceiveInfoPO> records);
}
