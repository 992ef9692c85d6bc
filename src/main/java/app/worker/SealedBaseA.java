package app.worker;

public abstract class SealedBaseA {
}
