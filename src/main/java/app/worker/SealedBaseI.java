package app.worker;

public abstract class SealedBaseI {
}
