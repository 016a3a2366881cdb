/*
 * Reads and writes fsc pay item records through MyBatis, with single and batch insert, a general
 * list, and a per-order-item pay list.
 */
package com.zenronix.fsc.extension.dao;

import com.zenronix.fsc.extension.po.BkFscPayItemPO;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public interface BkFscPayItemMapper {

    int insert(BkFscPayItemPO record);

    List<BkFscPayItemPO> getList(BkFscPayItemPO record);

    void insertBatch(List<BkFscPayItemPO> records);

    List<BkFscPayItemPO> getOrdItemPayList(BkFscPayItemPO fscOrderItemPayPO);

}
