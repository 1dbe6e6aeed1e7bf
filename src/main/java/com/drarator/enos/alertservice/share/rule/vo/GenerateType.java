/*
 * Serializable value object for a generated type: a type id within an org, a localized
 * description, a parent type id, string tags and a source, with Lombok supplying accessors,
 * equality and both constructors.
 */
package com.drarator.enos.alertservice.share.rule.vo;

import com.drarator.enos.alertservice.share.common.i18n.StringI18n;
import com.drarator.enos.commons.restrict.annotation.EnosRestrict;

import java.io.Serializable;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class GenerateType implements Serializable {

    private String typeId;
    private String orgId;
    private StringI18n typeDesc;
    private String parentTypeId;

    @EnosRestrict(type = EnosRestrict.RestrictType.TAG)
    private Map<String, String> tags;
    private String source;
}
