/*
 * Declares the MyBatis statements for received-claim changes: inserts, several status and field
 * updates, lookups by id, ids, claim ids or filter, a paged list, a change-number check, a step-id
 * lookup and an audit count.
 */
package com.zenronix.fsc.dao;

import com.ohaotian.plugin.db.Page;

import com.zenronix.fsc.po.FscRecvClaimChangePO;
import java.util.ArrayList;
import java.util.List;
import org.apache.ibatis.annotations.Param;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface FscRecvClaimChangeMapper {

    /**
     * Each status update takes a whole record; the statement picks which fields are set and
     * matched.
     */
    int updatePostingStatus(FscRecvClaimChangePO fscRecvClaimChangePO);

    List<FscRecvClaimChangePO> queryAll(FscRecvClaimChangePO fscRecvClaimChangePO);

    int insertBatch(List<FscRecvClaimChangePO> list);

    /**
     * Declared with ArrayList<Long>, so a plain List of claim ids must be copied or cast first.
     */
    List<FscRecvClaimChangePO> selectChangeNoByClaimIds(ArrayList<Long> arrayList);

    FscRecvClaimChangePO queryById(Long long0Arg);

    int updatePushStatus(FscRecvClaimChangePO fscRecvClaimChangePO);

    int update(FscRecvClaimChangePO fscRecvClaimChangePO);

    /**
     * The three values are bound as long0Arg, integer and integer2, the names the statement must
     * use; it returns one String.
     */
    String selectStepId(@Param("long0Arg") Long long0Arg, @Param("integer") Integer integer, @Param("integer2") Integer integer2);

    int updateBillStatus(FscRecvClaimChangePO fscRecvClaimChangePO);

    /**
     * Returns a primitive int from the statement for the given change number.
     */
    int checkChangeNo(String string);

    int insert(FscRecvClaimChangePO fscRecvClaimChangePO);

    List<FscRecvClaimChangePO> queryByIds(List<Long> list);

    /**
     * The filter and page are bound as fscRecvClaimChangePO and page.
     */
    List<FscRecvClaimChangePO> getListPage(@Param("fscRecvClaimChangePO") FscRecvClaimChangePO fscRecvClaimChangePO, @Param("page") Page<FscRecvClaimChangePO> page);

    /**
     * Takes an ArrayList<Long> named p0 and returns strings, not change records.
     */
    List<String> selectChangOrderIdByChangOrderCode(ArrayList<Long> p0);

    /**
     * Bound as long0Arg and list; the boxed Integer can be null, so unboxing without a check can
     * throw.
     */
    Integer getOrderAuditCount(@Param("long0Arg") Long long0Arg, @Param("list") List<Object> list);
}
