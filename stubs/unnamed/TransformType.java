/* Stand-in for the game's item camera transform type (the host); only the members this project calls. */
package unnamed;

public enum TransformType {
    HEAD, THIRD_PERSON
}
