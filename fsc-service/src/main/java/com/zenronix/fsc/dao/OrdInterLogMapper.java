/*
 * Declares the mapper for interface-call log records (OrdInterLogPO). It offers delete and lookup
 * both by id and by example PO, existence checks, paging, batch insert and a call-count update.
 */
package com.zenronix.fsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.po.OrdInterLogPO;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public interface OrdInterLogMapper {

    int insert ( OrdInterLogPO ordInterLogPO );

    int deleteById ( long id );

    int deleteByIds ( int[] ids );

    int deleteBy ( OrdInterLogPO ordInterLogPO );

    int updateById ( OrdInterLogPO ordInterLogPO );

    OrdInterLogPO getordInterLogPOById ( long id );

    OrdInterLogPO getordInterLogPOBy ( OrdInterLogPO ordInterLogPO );

    List<OrdInterLogPO> getList ( OrdInterLogPO ordInterLogPO );

    /**
     * Its Page is typed over Map<String, Object>, while the list it returns holds OrdInterLogPO.
     */
    List<OrdInterLogPO> getListPage ( OrdInterLogPO ordInterLogPO, Page<Map<String, Object>> page );

    int getCheckById ( long id );

    int getCheckBy ( OrdInterLogPO ordInterLogPO );

    void insertBatch ( List<OrdInterLogPO> rows );

    /**
     * 更新调用次数
     */
    int updateCallCount ( OrdInterLogPO ordInterLogPO );
}
