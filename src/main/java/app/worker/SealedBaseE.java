package app.worker;

public abstract class SealedBaseE {
}
