/*
 * Declares a single insert, a batch insert and a list query for BkFscPayItemPO records, each
 * taking record arguments.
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
}
