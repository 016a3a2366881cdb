/*
 * MyBatis mapper for external attachment rows: fetch one by the fields of a PO, insert one, and
 * update one by its primary key.
 */
package com.zenronix.fsc.dao;

import com.zenronix.fsc.po.FscAttachmentExternalPO;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface FscAttachmentExternalMapper {

    FscAttachmentExternalPO getModelBy(FscAttachmentExternalPO fscAttachmentExternalPO);

    int insert(FscAttachmentExternalPO fscAttachmentExternalPO);

    int updateByPrimaryKey(FscAttachmentExternalPO fscAttachmentExternalPO);
}
