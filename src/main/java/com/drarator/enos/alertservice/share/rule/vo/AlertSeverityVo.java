/*
 * Holds one alert severity definition as a serializable value object: identifier, organisation,
 * localized description, source, tags, the last updating person and an update time. Its fields are
 * public as well as exposed through getters and setters, so code can change them directly. equals
 * and hashCode cover all seven fields, including updateTime, so two records that differ only in
 * update time are unequal.
 */
package com.drarator.enos.alertservice.share.rule.vo;

import com.drarator.enos.alertservice.share.common.i18n.StringI18n;

import java.io.Serializable;
import java.util.Map;

public class AlertSeverityVo  implements Serializable {

    /**
     * Public here, unlike the private one in AlertRuleVo; changing the value breaks
     * deserialization of instances written earlier.
     */
    public static final long serialVersionUID = 8565820827611284454L;

    public String severityId;
    public String orgId;
    public StringI18n severityDesc;
    public String source;
    /**
     * No initializer, so tags is null after the no-argument constructor until it is set.
     */
    public Map<String, String> tags;
    public String updatePerson;
    /**
     * Primitive long, so it defaults to 0 rather than null, and equals compares it with != instead
     * of a null-safe check.
     */
    public long updateTime;

    public String getSeverityId() {
        return this.severityId;
    }

    public String getOrgId() {
        return this.orgId;
    }

    public StringI18n getSeverityDesc() {
        return this.severityDesc;
    }

    public String getSource() {
        return this.source;
    }

    public Map<String, String> getTags() {
        return this.tags;
    }

    public String getUpdatePerson() {
        return this.updatePerson;
    }

    public long getUpdateTime() {
        return this.updateTime;
    }

    public void setSeverityId(String severityId) {
        this.severityId = severityId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setSeverityDesc(StringI18n severityDesc) {
        this.severityDesc = severityDesc;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setTags(Map<String, String> tags) {
        this.tags = tags;
    }

    public void setUpdatePerson(String updatePerson) {
        this.updatePerson = updatePerson;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

        /**
         * Uses the same null-safe, first-mismatch comparison and canEqual symmetry check as
         * AlertRuleVo, ending with a plain numeric comparison of updateTime.
         */
        public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof AlertSeverityVo)) return false;
        AlertSeverityVo other = (AlertSeverityVo) o;
        if (!other.canEqual(this)) return false;
        Object this$severityId = this.getSeverityId();
        Object other$severityId = other.getSeverityId();
        if (this$severityId == null ? other$severityId != null : !this$severityId.equals(other$severityId))
            return false;
        Object this$orgId = this.getOrgId();
        Object other$orgId = other.getOrgId();
        if (this$orgId == null ? other$orgId != null : !this$orgId.equals(other$orgId))
            return false;
        Object this$severityDesc = this.getSeverityDesc();
        Object other$severityDesc = other.getSeverityDesc();
        if (this$severityDesc == null ? other$severityDesc != null : !this$severityDesc.equals(other$severityDesc))
            return false;
        Object this$source = this.getSource();
        Object other$source = other.getSource();
        if (this$source == null ? other$source != null : !this$source.equals(other$source))
            return false;
        Object this$tags = this.getTags();
        Object other$tags = other.getTags();
        if (this$tags == null ? other$tags != null : !this$tags.equals(other$tags))
            return false;
        Object this$updatePerson = this.getUpdatePerson();
        Object other$updatePerson = other.getUpdatePerson();
        if (this$updatePerson == null ? other$updatePerson != null : !this$updatePerson.equals(other$updatePerson))
            return false;
        if (this.getUpdateTime() != other.getUpdateTime()) return false;
        return true;
    }

    /**
     * Accepts any AlertSeverityVo; a subclass can override it so that equals rejects comparisons
     * across the two types.
     */
    protected boolean canEqual(Object other) {
        return other instanceof AlertSeverityVo;
    }

    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        Object $severityId = this.getSeverityId();
        result = result * PRIME + ($severityId == null ? 43 : $severityId.hashCode());
        Object $orgId = this.getOrgId();
        result = result * PRIME + ($orgId == null ? 43 : $orgId.hashCode());
        Object $severityDesc = this.getSeverityDesc();
        result = result * PRIME + ($severityDesc == null ? 43 : $severityDesc.hashCode());
        Object $source = this.getSource();
        result = result * PRIME + ($source == null ? 43 : $source.hashCode());
        Object $tags = this.getTags();
        result = result * PRIME + ($tags == null ? 43 : $tags.hashCode());
        Object $updatePerson = this.getUpdatePerson();
        result = result * PRIME + ($updatePerson == null ? 43 : $updatePerson.hashCode());
        final long $updateTime = this.getUpdateTime();
        // Folds the 64-bit time into 32 bits by XORing its high word into its low word, as
        // Long.hashCode does; for example, 4294967301 (high word 1, low word 5) gives 1 ^ 5 = 4.
        result = result * PRIME + (int) ($updateTime >>> 32 ^ $updateTime);
        return result;
    }

    public String toString() {
        return "AlertSeverityVo(severityId=" + this.getSeverityId() + ", orgId=" + this.getOrgId() + ", severityDesc=" + this.getSeverityDesc() + ", source=" + this.getSource() + ", tags=" + this.getTags() + ", updatePerson=" + this.getUpdatePerson() + ", updateTime=" + this.getUpdateTime() + ")";
    }

        /**
         * Leaves every object field null and updateTime 0.
         */
        public AlertSeverityVo() {
    }

        /**
         * Assigns every field straight from the arguments with no checks or copies, so the tags
         * map is shared with the caller.
         */
        public AlertSeverityVo(String severityId, String orgId, StringI18n severityDesc, String source, Map<String, String> tags, String updatePerson, long updateTime) {
        this.severityId = severityId;
        this.orgId = orgId;
        this.severityDesc = severityDesc;
        this.source = source;
        this.tags = tags;
        this.updatePerson = updatePerson;
        this.updateTime = updateTime;
    }

}
