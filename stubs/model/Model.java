// Stand-in for a model class, used only by the SDK part of z0_2 (idx 0-16).
package model;

public class Model {
}
