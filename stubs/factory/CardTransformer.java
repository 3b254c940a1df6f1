// Stands in for the transform TransformerFactory applies (unidentified library type).
package factory;

public interface CardTransformer {
}
