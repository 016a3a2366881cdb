/*
 * Declares a single insert, a batch insert and a list query for BkFscReceiveItemPO records;
 * insertBatch returns nothing to the caller.
 */
package com.zenronix.fsc.extension.dao;

import com.zenronix.fsc.extension.po.BkFscReceiveItemPO;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public interface BkFscReceiveItemMapper {
    int insert(BkFscReceiveItemPO record);

    List<BkFscReceiveItemPO> getList(BkFscReceiveItemPO record);

    void insertBatch(List<BkFscReceiveItemPO> records);
}
