package app.worker;

public abstract class SealedBaseB {
}
