// Stands in for the host's data model: only the page's app.
package kd.bos.entity.datamodel;

public interface IDataModel {
    EntityType getDataEntityType();

    interface EntityType {
        String getBizAppNumber();
    }
}
