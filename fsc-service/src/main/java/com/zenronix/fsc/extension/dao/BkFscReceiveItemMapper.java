/*
 * Reads and writes fsc receive item records through MyBatis with single and batch insert, a
 * general list, and a per-order-item receive list.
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

    List<BkFscReceiveItemPO> getOrdItemReceiveList(BkFscReceiveItemPO fscOrderItemPayPO);
}
