/*
 * Serializable value object for a severity level: identifier, organization, localized description,
 * tags and source, with Lombok-generated accessors, equality and constructors.
 */
package com.drarator.enos.alertservice.share.rule.vo;

import com.drarator.enos.alertservice.share.common.i18n.StringI18n;
import com.drarator.enos.commons.restrict.annotation.EnosRestrict;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.Map;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class GenerateSeverity implements Serializable{

    private String severityId;
    private String orgId;
    private StringI18n severityDesc; // 国际化

    /**
     * No initializer, so tags stays null after the no-argument constructor until it is set.
     */
    @EnosRestrict(type = EnosRestrict.RestrictType.TAG)
    private Map<String, String> tags;

    private String source;
}
